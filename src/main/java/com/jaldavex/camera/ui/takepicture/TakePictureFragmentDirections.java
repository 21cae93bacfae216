/*
 * Builds the navigation action from the take-picture screen to the preview screen, carrying a
 * photo path, optional upload data and a back-capture flag. The setters store values in a map and
 * return the same object so calls can be chained. getArguments turns that map into a Bundle,
 * filling a default for each unset key, and getActionId names the action. Equality and hashing
 * compare the stored arguments and the action id.
 */
package com.jaldavex.camera.ui.takepicture;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.jaldavex.camera.CameraResourceIds;
import com.jaldavex.camera.domain.DocumentUploadData;

import java.io.Serializable;
import java.util.HashMap;

public class TakePictureFragmentDirections {

    /**
     * Each call returns a new action with no arguments set, so callers set what they need before
     * navigating.
     */
    public static ActionTakePictureToPreviewPicture actionTakePictureToPreviewPicture() {
        return new ActionTakePictureToPreviewPicture();
    }

    public static class ActionTakePictureToPreviewPicture implements NavDirections {
        /**
         * Holds only the arguments whose setters were called, keyed by their bundle names. Whether
         * a key is present matters separately in equals.
         */
        private final HashMap arguments;

        private ActionTakePictureToPreviewPicture() {
            this.arguments = new HashMap();
        }

        public ActionTakePictureToPreviewPicture setPhotoPath(String photoPath) {
            // A null path is rejected here, so a stored photoPath entry is never null.
            if (photoPath == null) {
                throw new IllegalArgumentException("Argument \"photoPath\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("photoPath", photoPath);
                return this;
            }
        }

        public ActionTakePictureToPreviewPicture setDocumentUploadData(DocumentUploadData documentUploadData) {
            // Null is accepted and stored as given, unlike the photo path. getArguments later
            // writes it to the bundle as a null parcelable.
            this.arguments.put("documentUploadData", documentUploadData);
            return this;
        }

        public ActionTakePictureToPreviewPicture setCaptureBack(boolean captureBack) {
            // The flag is boxed to a Boolean in the map, and isCaptureBack unboxes it again.
            this.arguments.put("captureBack", captureBack);
            return this;
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            String photoPath;
            if (this.arguments.containsKey("photoPath")) {
                photoPath = (String) this.arguments.get("photoPath");
                __result.putString("photoPath", photoPath);
            } else {
                // Without a setPhotoPath call the bundle still receives the fixed default string
                // shown, so readers of photoPath always find a string and never null.
                __result.putString("photoPath", "\"\"");
            }

            if (this.arguments.containsKey("documentUploadData")) {
                DocumentUploadData documentUploadData = (DocumentUploadData) this.arguments.get("documentUploadData");
                // The Parcelable check is made on the declared class, not on the value. A null
                // value therefore always takes this branch, and Class.cast passes null through
                // unchanged.
                if (Parcelable.class.isAssignableFrom(DocumentUploadData.class) || documentUploadData == null) {
                    __result.putParcelable("documentUploadData", (Parcelable) Parcelable.class.cast(documentUploadData));
                } else {
                    // This is reached only for a non-null value whose class is not Parcelable. A
                    // class that is neither Parcelable nor Serializable fails here with
                    // UnsupportedOperationException when the bundle is built.
                    if (!Serializable.class.isAssignableFrom(DocumentUploadData.class)) {
                        throw new UnsupportedOperationException(DocumentUploadData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __result.putSerializable("documentUploadData", (Serializable) Serializable.class.cast(documentUploadData));
                }
            } else {
                // An unset upload-data key still gets an entry holding null, so the bundle always
                // contains the key.
                __result.putSerializable("documentUploadData", (Serializable) null);
            }

            if (this.arguments.containsKey("captureBack")) {
                __result.putBoolean("captureBack", (Boolean) this.arguments.get("captureBack"));
            } else {
                // An unset flag is written as false.
                __result.putBoolean("captureBack", false);
            }

            return __result;
        }

        @Override
        public int getActionId() {
            return CameraResourceIds.actionId;
        }

        public String getPhotoPath() {
            // Returns null when setPhotoPath was never called, whereas getArguments substitutes a
            // default.
            return (String) this.arguments.get("photoPath");
        }

        public DocumentUploadData getDocumentUploadData() {
            return (DocumentUploadData) this.arguments.get("documentUploadData");
        }

        public boolean isCaptureBack() {
            // Requires setCaptureBack to have been called first. With no entry the map yields
            // null, and unboxing it throws NullPointerException.
            return (Boolean) this.arguments.get("captureBack");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                ActionTakePictureToPreviewPicture that = (ActionTakePictureToPreviewPicture) object;
                // Key presence is compared before values. For example, an action whose upload data
                // was never set and one given setDocumentUploadData(null) both return null from
                // the getter, yet they are unequal here.
                if (this.arguments.containsKey("photoPath") != that.arguments.containsKey("photoPath")) {
                    return false;
                } else if (this.getPhotoPath() != null ? !this.getPhotoPath().equals(that.getPhotoPath()) : that.getPhotoPath() != null) {
                    return false;
                } else if (this.arguments.containsKey("documentUploadData") != that.arguments.containsKey("documentUploadData")) {
                    return false;
                } else if (this.getDocumentUploadData() != null ? !this.getDocumentUploadData().equals(that.getDocumentUploadData()) : that.getDocumentUploadData() != null) {
                    return false;
                } else if (this.arguments.containsKey("captureBack") != that.arguments.containsKey("captureBack")) {
                    return false;
                } else if (this.isCaptureBack() != that.isCaptureBack()) {
                    return false;
                } else {
                    // The action id is compared only after all three arguments match.
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        public int hashCode() {
            // Combines the three argument values and the action id with the usual multiplier of
            // 31. Key presence is not hashed, so unset upload data and an explicit null hash
            // alike. equals permits this, because unequal objects may share a hash.
            int result = 1;
            result = 31 * result + (this.getPhotoPath() != null ? this.getPhotoPath().hashCode() : 0);
            result = 31 * result + (this.getDocumentUploadData() != null ? this.getDocumentUploadData().hashCode() : 0);
            result = 31 * result + (this.isCaptureBack() ? 1 : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "ActionTakePictureFragmentToPreviewPictureFragment(actionId=" + this.getActionId() + "){photoPath=" + this.getPhotoPath() + ", documentUploadData=" + this.getDocumentUploadData() + ", captureBack=" + this.isCaptureBack() + "}";
        }
    }
}
