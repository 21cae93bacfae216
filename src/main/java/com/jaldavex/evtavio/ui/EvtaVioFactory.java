package com.jaldavex.evtavio.ui;

public interface EvtaVioFactory {}
