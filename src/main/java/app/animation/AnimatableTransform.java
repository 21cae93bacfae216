/*
 * Turns a TransformModel's optional anchor, position, scale, rotation, skew and opacity properties
 * into keyframe animations, and composes their current values into a Matrix. The constructor
 * builds an animation for each property the model supplies and leaves the rest null.
 * addAnimationsToLayer and addListener hook those animations into a Layer, and setProgress moves
 * each non-null one to the same progress. getMatrix or getMatrixForRepeater then read the current
 * values. applyValueCallback can later override a property, and for some properties it creates a
 * static animation where none existed. Both matrix methods reuse one Matrix field, so a returned
 * matrix is overwritten by the next call.
 */
package app.animation;

import android.graphics.Matrix;
import android.graphics.PointF;

import java.util.Collections;

import layer.Layer;
import model.TransformModel;
import value.Keyframe;
import value.ScaleValue;
import value.ValueCallback;

public class AnimatableTransform {

  /**
   * Shared output of both matrix methods. Each call resets and rebuilds it rather than allocating
   * a new one.
   */
  private final Matrix matrix = new Matrix();

  private BaseKeyframeAnimation<PointF, PointF> anchorPoint;
  private BaseKeyframeAnimation<?, PointF> position;
  private BaseKeyframeAnimation<ScaleValue, ScaleValue> scale;
  private BaseKeyframeAnimation<Float, Float> rotation;
  private BaseKeyframeAnimation<Integer, Integer> opacity;
  private BaseKeyframeAnimation<?, Float> startOpacity;
  private BaseKeyframeAnimation<?, Float> endOpacity;

  /**
   * Skew and skewAngle are typed as ScalarKeyframeAnimation because getMatrix reads them with
   * getFloatValue.
   */
  private ScalarKeyframeAnimation skew;
  private ScalarKeyframeAnimation skewAngle;

  /**
   * Scratch storage used only by the skew branch of getMatrix. It is allocated only when the model
   * has a skew and left null otherwise; getMatrix touches it only inside its skew != null branch.
   */
  private final Matrix skewMatrix1;
  private final Matrix skewMatrix2;
  private final Matrix skewMatrix3;
  private final float[] skewValues;

  /**
   * A property becomes an animation only when the model supplies it, and a missing property stays
   * null. The methods below skip null animations, except addAnimationsToLayer, which hands them to
   * the layer as they are.
   */
  public AnimatableTransform(TransformModel transform) {
    anchorPoint =
        transform.getAnchorPoint() == null
            ? null
            : transform.getAnchorPoint().createAnimation();
    position = transform.getPosition() == null
        ? null
        : transform.getPosition().createAnimation();
    scale =
        transform.getScale() == null
            ? null
            : transform.getScale().createAnimation();
    rotation = transform.getRotation() == null
        ? null
        : transform.getRotation().createAnimation();
    skew = transform.getSkew() == null
        ? null
        : (ScalarKeyframeAnimation) transform.getSkew().createAnimation();
    // Both branches must assign the four final skew fields, which is why the else branch sets them
    // to null explicitly.
    if (skew != null) {
      skewMatrix1 = new Matrix();
      skewMatrix2 = new Matrix();
      skewMatrix3 = new Matrix();
      skewValues = new float[9];
    } else {
      skewMatrix1 = null;
      skewMatrix2 = null;
      skewMatrix3 = null;
      skewValues = null;
    }
    skewAngle = transform.getSkewAngle() == null
        ? null
        : (ScalarKeyframeAnimation) transform.getSkewAngle().createAnimation();

    // opacity is not final, so it stays null by default when the model has none.
    if (transform.getOpacity() != null) {
      opacity = transform.getOpacity().createAnimation();
    }

    if (transform.getStartOpacity() != null) {
      startOpacity = transform.getStartOpacity().createAnimation();
    } else {
      startOpacity = null;
    }

    if (transform.getEndOpacity() != null) {
      endOpacity = transform.getEndOpacity().createAnimation();
    } else {
      endOpacity = null;
    }
  }

  /**
   * Zeroes all 9 entries so that each matrix built in getMatrix starts from a blank array.
   */
  private void resetSkewValues() {
    for (int i = 0; i < 9; i++) {
      skewValues[i] = 0f;
    }
  }

  /**
   * Registers all nine animation fields with the layer, null ones included.
   */
  public void addAnimationsToLayer(Layer layer) {
    layer.addAnimation(opacity);
    layer.addAnimation(startOpacity);
    layer.addAnimation(endOpacity);
    layer.addAnimation(anchorPoint);
    layer.addAnimation(position);
    layer.addAnimation(scale);
    layer.addAnimation(rotation);
    layer.addAnimation(skew);
    layer.addAnimation(skewAngle);
  }

  /**
   * Attaches the same listener to every animation that exists, so an update of any present
   * property reaches it.
   */
  public void addListener(BaseKeyframeAnimation.AnimationListener listener) {
    if (opacity != null) {
      opacity.addUpdateListener(listener);
    }
    if (startOpacity != null) {
      startOpacity.addUpdateListener(listener);
    }
    if (endOpacity != null) {
      endOpacity.addUpdateListener(listener);
    }
    if (anchorPoint != null) {
      anchorPoint.addUpdateListener(listener);
    }
    if (position != null) {
      position.addUpdateListener(listener);
    }
    if (scale != null) {
      scale.addUpdateListener(listener);
    }
    if (rotation != null) {
      rotation.addUpdateListener(listener);
    }
    if (skew != null) {
      skew.addUpdateListener(listener);
    }
    if (skewAngle != null) {
      skewAngle.addUpdateListener(listener);
    }
  }

  /**
   * @return True if the Animatable Transform had an effect on the callback.
   */
  @SuppressWarnings("unchecked")
  public <T> boolean applyValueCallback(T property, ValueCallback<T> callback) {
    // Properties are matched by identity against the k_2 constants. In the first five branches, a
    // missing animation is replaced by a StaticKeyframeAnimation seeded with a default value (an
    // origin PointF, a new ScaleValue, rotation 0, opacity 100), and the callback computes its
    // value. An existing animation simply receives the callback.
    if (property == com.airbnb.lottie.k_2.e) {
      if (anchorPoint == null) {
        anchorPoint =
            new StaticKeyframeAnimation<>((ValueCallback<PointF>) callback, new PointF());
      } else {
        anchorPoint.setValueCallback((ValueCallback<PointF>) callback);
      }
    } else if (property == com.airbnb.lottie.k_2.f) {
      if (position == null) {
        position =
            new StaticKeyframeAnimation<>((ValueCallback<PointF>) callback, new PointF());
      } else {
        position.setValueCallback((ValueCallback<PointF>) callback);
      }
    } else if (property == com.airbnb.lottie.k_2.k) {
      if (scale == null) {
        scale = new StaticKeyframeAnimation<>((ValueCallback<ScaleValue>) callback, new ScaleValue());
      } else {
        scale.setValueCallback((ValueCallback<ScaleValue>) callback);
      }
    } else if (property == com.airbnb.lottie.k_2.l) {
      if (rotation == null) {
        rotation =
            new StaticKeyframeAnimation<>((ValueCallback<Float>) callback, 0f);
      } else {
        rotation.setValueCallback((ValueCallback<Float>) callback);
      }
    } else if (property == com.airbnb.lottie.k_2.c) {
      if (opacity == null) {
        opacity = new StaticKeyframeAnimation<>((ValueCallback<Integer>) callback, 100);
      } else {
        opacity.setValueCallback((ValueCallback<Integer>) callback);
      }
    } else if (property == com.airbnb.lottie.k_2.y && startOpacity != null) {
      if (startOpacity == null) {
        startOpacity = new StaticKeyframeAnimation(callback, 100);
      } else {
        startOpacity.setValueCallback((ValueCallback<Float>) callback);
      }
    } else if (property == com.airbnb.lottie.k_2.z && endOpacity != null) {
      if (endOpacity == null) {
        endOpacity = new StaticKeyframeAnimation(callback, 100);
      } else {
        endOpacity.setValueCallback((ValueCallback<Float>) callback);
      }
    } else if (property == com.airbnb.lottie.k_2.m && skew != null) {
      if (skew == null) {
        skew = new ScalarKeyframeAnimation(
            Collections.singletonList(new Keyframe<>(0f)));
      }
      skew.setValueCallback((ValueCallback<Float>) callback);
    } else if (property == com.airbnb.lottie.k_2.n && skewAngle != null) {
      if (skewAngle == null) {
        skewAngle = new ScalarKeyframeAnimation(
            Collections.singletonList(new Keyframe<>(0f)));
      }
      skewAngle.setValueCallback((ValueCallback<Float>) callback);
    } else {
      // Reached for an unmatched property or an absent range-opacity or skew animation; no field
      // is changed.
      return false;
    }

    return true;
  }

  public BaseKeyframeAnimation<?, Integer> getOpacity() {
    return opacity;
  }

  public BaseKeyframeAnimation<?, Float> getStartOpacity() {
    return startOpacity;
  }

  public BaseKeyframeAnimation<?, Float> getEndOpacity() {
    return endOpacity;
  }

  /**
   * Pre-multiplies, in this order, translate(position), rotate, skew, scale and
   * translate(-anchor), so a point goes through these steps in reverse. Example: with anchor
   * (10,10), scale 2 and position (50,50), the point (20,10) becomes (10,0) after the anchor
   * shift, then (20,0) after scaling, then (70,50) after the position shift.
   */
  public Matrix getMatrix() {
    matrix.reset();
    if (position != null) {
      PointF position = this.position.getValue();
      // Zero offsets are skipped because they would leave the matrix unchanged.
      if (position.x != 0 || position.y != 0) {
        matrix.preTranslate(position.x, position.y);
      }
    }

    if (rotation != null) {
      float rotation;
      // A callback-driven rotation gives its value through getValue, and a keyframed one through
      // getFloatValue. The cast requires any non-static rotation to be a ScalarKeyframeAnimation.
      if (this.rotation instanceof StaticKeyframeAnimation) {
        rotation = this.rotation.getValue();
      } else {
        rotation = ((ScalarKeyframeAnimation) this.rotation).getFloatValue();
      }
      if (rotation != 0f) {
        matrix.preRotate(rotation);
      }
    }

    if (skew != null) {
      // With skew angle a in degrees, angle = cos(90 - a) = sin(a) and mCos = sin(90 - a) =
      // cos(a). Without a skewAngle, angle is 0 and mCos is 1, which is the same as a = 0.
      float angle = this.skewAngle == null ? 0f : (float) Math.cos(Math.toRadians(-this.skewAngle
          .getFloatValue() + 90));
      float mCos = this.skewAngle == null ? 1f : (float) Math.sin(Math.toRadians(-this.skewAngle
          .getFloatValue() + 90));
      // Shear factor from the skew in degrees; a skew of 45 gives tan = 1.
      float tan = (float) Math.tan(Math.toRadians(skew.getFloatValue()));

      // Skew: rotate by the skew angle, shear by tan(skew), then rotate back.
      resetSkewValues();
      skewValues[Matrix.MSCALE_X] = angle;
      skewValues[Matrix.MSKEW_X] = mCos;
      skewValues[Matrix.MSKEW_Y] = -mCos;
      skewValues[Matrix.MSCALE_Y] = angle;
      skewValues[Matrix.MPERSP_2] = 1.0F;
      skewMatrix1.setValues(skewValues);

      // The array must be cleared first: it still holds the previous matrix's MSKEW_X, and this
      // shear matrix has to leave that entry at 0.
      resetSkewValues();
      skewValues[Matrix.MSCALE_X] = 1f;
      // MSKEW_Y = tan gives y' = tan*x + y. With skew 45 and x = 2, y grows by 2.
      skewValues[Matrix.MSKEW_Y] = tan;
      skewValues[Matrix.MSCALE_Y] = 1f;
      skewValues[Matrix.MPERSP_2] = 1.0F;
      skewMatrix2.setValues(skewValues);

      resetSkewValues();
      // This is the transpose of the first matrix. Because angle^2 + mCos^2 = 1, it is also that
      // matrix's inverse.
      skewValues[Matrix.MSCALE_X] = angle;
      skewValues[Matrix.MSKEW_X] = -mCos;
      skewValues[Matrix.MSKEW_Y] = mCos;
      skewValues[Matrix.MSCALE_Y] = angle;
      skewValues[Matrix.MPERSP_2] = 1.0F;
      skewMatrix3.setValues(skewValues);

      // After these three calls, skewMatrix3 holds third*shear*first, and the main matrix is
      // right-multiplied by it. Points therefore pass through the first matrix, then the shear,
      // then the third.
      skewMatrix2.preConcat(skewMatrix1);
      skewMatrix3.preConcat(skewMatrix2);
      this.matrix.preConcat(skewMatrix3);
    }

    // Scale is skipped only when both factors are exactly 1.
    if (scale != null) {
      ScaleValue scale = this.scale.getValue();
      if (scale.getScaleX() != 1f || scale.getScaleY() != 1f) {
        matrix.preScale(scale.getScaleX(), scale.getScaleY());
      }
    }

    // This translation is pre-multiplied last, so it acts first on points. That makes the anchor
    // the pivot for scale, skew and rotation.
    if (anchorPoint != null) {
      PointF anchorPoint = this.anchorPoint.getValue();

      if (anchorPoint.x != 0 || anchorPoint.y != 0) {
        matrix.preTranslate(-anchorPoint.x, -anchorPoint.y);
      }
    }

    return matrix;
  }

  /**
   * Builds a matrix in which each component is scaled by amount: translation is position*amount,
   * each scale factor is raised to the power amount, and rotation is rotation*amount around the
   * anchor (or around the origin when there is no anchor). Example: amount 2, position (10,0),
   * scale 1.5 and rotation 30 give translate (20,0), scale 2.25 and rotate 60. An amount of 0
   * yields the identity. Skew is not applied here.
   */
  public Matrix getMatrixForRepeater(float amount) {
    PointF position =
        (this.position == null ? null : this.position.getValue());
    ScaleValue scale =
        (this.scale == null ? null : this.scale.getValue());
    matrix.reset();
    if (position != null) {
      matrix.preTranslate(position.x * amount, position.y * amount);
    }
    if (scale != null) {
      //noinspection SuspiciousNameCombination
      double amountSqrt = Math.pow(scale.getScaleX(), amount);
      double amountSqrtY = Math.pow(scale.getScaleY(), amount);
      matrix.preScale((float) amountSqrt, (float) amountSqrtY);
    }
    if (rotation != null) {
      float rotation = this.rotation.getValue();
      PointF anchorPoint = (this.anchorPoint == null ? null : this.anchorPoint.getValue());
      matrix.preRotate(rotation * amount,
          anchorPoint == null ? 0f : anchorPoint.x,
          anchorPoint == null ? 0f : anchorPoint.y);
    }
    return matrix;
  }

  /**
   * Pushes one progress value to every existing animation so all properties stay in step.
   * getMatrix and the opacity getters then report values at this progress.
   */
  public void setProgress(float progress) {
    if (opacity != null) {
      opacity.setProgress(progress);
    }
    if (startOpacity != null) {
      startOpacity.setProgress(progress);
    }
    if (endOpacity != null) {
      endOpacity.setProgress(progress);
    }
    if (anchorPoint != null) {
      anchorPoint.setProgress(progress);
    }
    if (position != null) {
      position.setProgress(progress);
    }
    if (scale != null) {
      scale.setProgress(progress);
    }
    if (rotation != null) {
      rotation.setProgress(progress);
    }
    if (skew != null) {
      skew.setProgress(progress);
    }
    if (skewAngle != null) {
      skewAngle.setProgress(progress);
    }
  }
}
