package com.jaldavex.streaming.ui;

public interface StreamingViewModel {
  interface Factory {}
}
