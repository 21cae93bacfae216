package app.descriptors

/**
 * The mapping of descriptors that DescriptorMappingHolder holds.
 */
interface DescriptorMapping
