package validation;

public interface FieldValidator {}
