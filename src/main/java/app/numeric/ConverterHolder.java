/*
 * Empty package-private class with no members or behaviour.
 */
package app.numeric;

class ConverterHolder {}
