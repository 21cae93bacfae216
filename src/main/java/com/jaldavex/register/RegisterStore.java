package com.jaldavex.register;

public interface RegisterStore {}
