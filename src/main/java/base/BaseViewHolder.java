package base;

/**
 * The base of the sport event rows (SportEventViewHolder). Its subclasses declare no constructor
 * and read no member of it, so it holds none.
 */
public abstract class BaseViewHolder {
}
