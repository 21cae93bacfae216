package com.jaldavex.register;

public interface RegisterApi {}
