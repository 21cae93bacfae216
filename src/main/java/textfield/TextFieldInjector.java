package textfield;

public interface TextFieldInjector {}
