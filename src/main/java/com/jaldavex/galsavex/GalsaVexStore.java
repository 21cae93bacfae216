package com.jaldavex.galsavex;

public interface GalsaVexStore {}
