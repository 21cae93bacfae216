/*
 * Models the navigation action identified by
 * ActionIds.actionRibFragmentToUploadConfirmationFragment, which carries three optional arguments.
 * actionToUploadConfirmation returns an action with no arguments set, and the chained setters fill
 * a map. getArguments turns the map into a Bundle, writing a default for each key that was never
 * set. equals, hashCode and toString are all built on the same getters.
 */
package com.jaldavex.documents.ui.flow.steps.bank;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.jaldavex.documents.domain.DocumentUploadModel;
import com.jaldavex.documents.domain.DocumentUploadType;

import java.io.Serializable;
import java.util.HashMap;

import res.ActionIds;

public class RibUploadFragmentDirections {
  public static ActionRibFragmentToUploadConfirmationFragment actionToUploadConfirmation() {
    return new ActionRibFragmentToUploadConfirmationFragment();
  }

  public static class ActionRibFragmentToUploadConfirmationFragment implements NavDirections {
    /**
     * Maps each argument name to its value, using a raw map. A key is present only after its
     * setter has been called, and getArguments and equals both rely on that to tell an unset
     * argument from a set one.
     */
    private final HashMap arguments = new HashMap();

    /**
     * The constructor is private, so instances come only from actionToUploadConfirmation and start
     * with an empty map.
     */
    private ActionRibFragmentToUploadConfirmationFragment() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle result = new Bundle();

      // Arguments that were never set are written with their default values.
      if (this.arguments.containsKey("documentUploadType")) {
        DocumentUploadType documentUploadType = (DocumentUploadType) this.arguments.get("documentUploadType");
        // The null check sends a missing value through putParcelable, because Class.cast passes
        // null through unchanged. If DocumentUploadType is Serializable but not Parcelable, a set
        // value goes through putSerializable instead. A type that is neither Parcelable nor
        // Serializable throws.
        if (Parcelable.class.isAssignableFrom(DocumentUploadType.class) || documentUploadType == null) {
          result.putParcelable("documentUploadType", Parcelable.class.cast(documentUploadType));
        } else if (Serializable.class.isAssignableFrom(DocumentUploadType.class)) {
          result.putSerializable("documentUploadType", Serializable.class.cast(documentUploadType));
        } else {
          throw new UnsupportedOperationException(DocumentUploadType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When the type was never set, it defaults to DocumentUploadType.IDENTITY and is stored as
        // Serializable.
        result.putSerializable("documentUploadType", DocumentUploadType.IDENTITY);
      }

      if (this.arguments.containsKey("documentUploadModel")) {
        DocumentUploadModel documentUploadModel = (DocumentUploadModel) this.arguments.get("documentUploadModel");
        // Uses the same conversion rule as documentUploadType. setDocumentUploadModel accepts
        // null, so a model explicitly set to null is written through putParcelable as a null
        // entry.
        if (Parcelable.class.isAssignableFrom(DocumentUploadModel.class) || documentUploadModel == null) {
          result.putParcelable("documentUploadModel", Parcelable.class.cast(documentUploadModel));
        } else if (Serializable.class.isAssignableFrom(DocumentUploadModel.class)) {
          result.putSerializable("documentUploadModel", Serializable.class.cast(documentUploadModel));
        } else {
          throw new UnsupportedOperationException(DocumentUploadModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset model is still written, as an explicit null, so the key is always present in
        // the Bundle.
        result.putSerializable("documentUploadModel", null);
      }

      if (this.arguments.containsKey("withCamera")) {
        // The map holds the Boolean that setWithCamera autoboxed, and it is unboxed here.
        boolean withCamera = (boolean) this.arguments.get("withCamera");
        result.putBoolean("withCamera", withCamera);
      } else {
        result.putBoolean("withCamera", false);
      }

      return result;
    }

    @Override
    public int getActionId() {
      return ActionIds.actionRibFragmentToUploadConfirmationFragment;
    }

    @SuppressWarnings("unchecked")
    public DocumentUploadType getDocumentUploadType() {
      // Returns null when the type was never set, whereas getArguments reports IDENTITY in that
      // case.
      return (DocumentUploadType) this.arguments.get("documentUploadType");
    }

    @SuppressWarnings("unchecked")
    public DocumentUploadModel getDocumentUploadModel() {
      return (DocumentUploadModel) this.arguments.get("documentUploadModel");
    }

    public boolean getWithCamera() {
      // Boolean.TRUE.equals reads an unset key as false without unboxing a null.
      return Boolean.TRUE.equals(this.arguments.get("withCamera"));
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      @SuppressWarnings("unchecked")
      ActionRibFragmentToUploadConfirmationFragment that = (ActionRibFragmentToUploadConfirmationFragment) object;
      // Key presence is compared as well as the values. For example, an action with withCamera
      // explicitly set to false is not equal to one where withCamera was never set, even though
      // getWithCamera returns false for both.
      if (arguments.containsKey("documentUploadType") != that.arguments.containsKey("documentUploadType")) {
        return false;
      }
      if (getDocumentUploadType() != null ? !getDocumentUploadType().equals(that.getDocumentUploadType()) : that.getDocumentUploadType() != null) {
        return false;
      }
      if (arguments.containsKey("documentUploadModel") != that.arguments.containsKey("documentUploadModel")) {
        return false;
      }
      if (getDocumentUploadModel() != null ? !getDocumentUploadModel().equals(that.getDocumentUploadModel()) : that.getDocumentUploadModel() != null) {
        return false;
      }
      if (arguments.containsKey("withCamera") != that.arguments.containsKey("withCamera")) {
        return false;
      }
      if (getWithCamera() != that.getWithCamera()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds the three argument values and the action id together using the 31 multiplier. Worked
      // example with every argument unset: 1 → 31 → 961 → 29791, and the result is 923521 +
      // actionId. Key presence is not hashed, so the unset and explicit-false actions described in
      // equals share one hash.
      int result = 1;
      result = 31 * result + (getDocumentUploadType() != null ? getDocumentUploadType().hashCode() : 0);
      result = 31 * result + (getDocumentUploadModel() != null ? getDocumentUploadModel().hashCode() : 0);
      result = 31 * result + (getWithCamera() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints getter values, so unset arguments appear as null or false rather than as their
      // Bundle defaults.
      return "ActionRibFragmentToUploadConfirmationFragment(actionId=" + getActionId() + "){"
          + "documentUploadType=" + getDocumentUploadType()
          + ", documentUploadModel=" + getDocumentUploadModel()
          + ", withCamera=" + getWithCamera()
          + "}";
    }

    @SuppressWarnings("unchecked")
    public ActionRibFragmentToUploadConfirmationFragment setDocumentUploadType(
        DocumentUploadType documentUploadType) {
      // Rejects null with IllegalArgumentException, so the stored type is never null once it has
      // been set.
      if (documentUploadType == null) {
        throw new IllegalArgumentException("Argument \"documentUploadType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("documentUploadType", documentUploadType);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionRibFragmentToUploadConfirmationFragment setDocumentUploadModel(
        DocumentUploadModel documentUploadModel) {
      // Null is accepted and still counts as a present key.
      this.arguments.put("documentUploadModel", documentUploadModel);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionRibFragmentToUploadConfirmationFragment setWithCamera(boolean withCamera) {
      // Each setter returns this, so calls can be chained, as in
      // actionToUploadConfirmation().setWithCamera(true).
      this.arguments.put("withCamera", withCamera);
      return this;
    }
  }
}
