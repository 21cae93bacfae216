/*
 * Provides an animation with no keyframes whose value always comes from its value callback.
 * getValue passes the fixed value as both start and end value, 0 as both frames, and the current
 * progress for every progress argument. getValueAt ignores the keyframe and defers to getValue.
 */
package app.animation;

import java.util.Collections;

import value.FrameInfo;
import value.Keyframe;
import value.ValueCallback;

/**
 * Keyframe animation without keyframes whose value comes from a value callback and a fixed value.
 */
public class StaticKeyframeAnimation<K, A> extends BaseKeyframeAnimation<K, A> {
  private final A value;

  public StaticKeyframeAnimation(ValueCallback<A> valueCallback) {
    this(valueCallback, null);
  }

  public StaticKeyframeAnimation(ValueCallback<A> valueCallback, A value) {
    super(Collections.<Keyframe<K>>emptyList());
    new FrameInfo<>();
    setValueCallback(valueCallback);
    this.value = value;
  }

  @Override
  float getStartProgress() {
    return 1f;
  }

  @Override
  public A getValue() {
    return valueCallback.computeValue(0f, 0f, value, value, getProgress(), getProgress(), getProgress());
  }

  /**
   * The change is forwarded to the base class only when a callback is set.
   */
  @Override public void onKeyframesChanged() {
    if (valueCallback != null) {
      super.onKeyframesChanged();
    }
  }

  @Override
  A getValueAt(Keyframe<K> keyframe, float keyFrameProgress) {
    return getValue();
  }
}
