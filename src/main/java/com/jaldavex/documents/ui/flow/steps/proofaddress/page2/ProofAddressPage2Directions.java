/*
 * Builds the navigation requests that leave proof-of-address page 2 for upload confirmation.
 * actionToUploadConfirmation gives an argument-free action, and actionBuilder gives a builder
 * whose chained setters fill a string-keyed map. The navigation library reads getActionId and
 * getArguments, and the latter turns the map into a Bundle with a default for each unset entry.
 * equals, hashCode and toString compare and print builders by their arguments and action id.
 */
package com.jaldavex.documents.ui.flow.steps.proofaddress.page2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jaldavex.documents.domain.DocumentUploadModel;
import com.jaldavex.documents.domain.DocumentUploadType;

import java.io.Serializable;
import java.util.HashMap;

import app.res2.LayoutRes;

public class ProofAddressPage2Directions {
    public static NavDirections actionToUploadConfirmation() {
        // Returns ActionOnlyNavDirections with the actionProofAddressPage2ToNextStep id and an
        // empty argument set. The builder below uses a different action id constant.
        return new ActionOnlyNavDirections(LayoutRes.actionProofAddressPage2ToNextStep);
    }

    public static ActionProofAddressPage2ToUploadConfirmation actionBuilder() {
        // Each call returns a new builder with an empty map, so builders never share arguments.
        return new ActionProofAddressPage2ToUploadConfirmation();
    }

    public static class ActionProofAddressPage2ToUploadConfirmation implements NavDirections {
        /**
         * Keys must stay the same strings across the setters, getArguments, the getters and
         * equals. Presence of a key records that its setter ran.
         */
        private final HashMap arguments;

        private ActionProofAddressPage2ToUploadConfirmation() {
            this.arguments = new HashMap();
        }

        @SuppressWarnings("unchecked")
        public ActionProofAddressPage2ToUploadConfirmation setDocumentUploadType(DocumentUploadType documentUploadType) {
            // Null is rejected with IllegalArgumentException and the map is left unchanged, so the
            // type key is never present with a null value.
            if (documentUploadType != null) {
                this.arguments.put("documentUploadType", documentUploadType);
                return this;
            }
            throw new IllegalArgumentException("Argument \"documentUploadType\" is marked as non-null but was passed a null value.");
        }


        @SuppressWarnings("unchecked")
        public ActionProofAddressPage2ToUploadConfirmation setDocumentUploadModel(DocumentUploadModel documentUploadModel) {
            // Null is accepted and stored, so the key becomes present with a null value, and
            // getArguments later writes a null Parcelable.
            this.arguments.put("documentUploadModel", documentUploadModel);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ActionProofAddressPage2ToUploadConfirmation setWithCamera(boolean withCamera) {
            // Boxing keeps the flag in the map, so equals can tell an explicit false from an unset
            // flag.
            this.arguments.put("withCamera", Boolean.valueOf(withCamera));
            return this;
        }

        @Override
        public Bundle getArguments() {
            DocumentUploadType documentUploadType;
            DocumentUploadModel documentUploadModel;
            boolean byCamera;
            Bundle __result = new Bundle();
            // The resulting Bundle always holds all three keys. A set value is stored by the kind
            // of its declared class, and an unset one gets its default.
            if (this.arguments.containsKey("documentUploadType")) {
                documentUploadType = (DocumentUploadType) this.arguments.get("documentUploadType");
                // The declared class decides between putParcelable and putSerializable. A null
                // value short-circuits to a null Parcelable whatever the class.
                if (Parcelable.class.isAssignableFrom(DocumentUploadType.class) || documentUploadType == null) {
                    __result.putParcelable("documentUploadType", (Parcelable) Parcelable.class.cast(documentUploadType));
                } else if (Serializable.class.isAssignableFrom(DocumentUploadType.class)) {
                    __result.putSerializable("documentUploadType", (Serializable) Serializable.class.cast(documentUploadType));
                } else {
                    throw new UnsupportedOperationException(DocumentUploadType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // The unset type falls back to IDENTITY, although getDocumentUploadType returns
                // null in that case.
                documentUploadType = DocumentUploadType.IDENTITY;
                __result.putSerializable("documentUploadType", documentUploadType);
            }
            if (this.arguments.containsKey("documentUploadModel")) {
                documentUploadModel = (DocumentUploadModel) this.arguments.get("documentUploadModel");
                if (Parcelable.class.isAssignableFrom(DocumentUploadModel.class) || documentUploadModel == null) {
                    __result.putParcelable("documentUploadModel", (Parcelable) Parcelable.class.cast(documentUploadModel));
                } else if (Serializable.class.isAssignableFrom(DocumentUploadModel.class)) {
                    __result.putSerializable("documentUploadModel", (Serializable) Serializable.class.cast(documentUploadModel));
                } else {
                    throw new UnsupportedOperationException(DocumentUploadModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // Leaving the model unset and setting it to null produce the same Bundle.
                documentUploadModel = null;
                __result.putParcelable("documentUploadModel", documentUploadModel);
            }
            if (this.arguments.containsKey("withCamera")) {
                byCamera = ((Boolean) this.arguments.get("withCamera")).booleanValue();
                __result.putBoolean("withCamera", byCamera);
                return __result;
            }
            // A missing flag is written as false.
            byCamera = false;
            __result.putBoolean("withCamera", byCamera);
            return __result;
        }

        @Override
        public int getActionId() {
            // This constant differs from the one used by actionToUploadConfirmation, so the two
            // paths select different navigation actions.
            return LayoutRes.actionProofAddressPage2ToUploadConfirmation;
        }

        public DocumentUploadType getDocumentUploadType() {
            // No default applies here; an unset type reads as null.
            return (DocumentUploadType) this.arguments.get("documentUploadType");
        }

        public DocumentUploadModel getDocumentUploadModel() {
            return (DocumentUploadModel) this.arguments.get("documentUploadModel");
        }

        public boolean getWithCamera() {
            // Both unset and false read as false.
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
            ActionProofAddressPage2ToUploadConfirmation that = (ActionProofAddressPage2ToUploadConfirmation) object;
            // Presence is compared before value for each key. A builder with withCamera explicitly
            // set to false is therefore unequal to one where it was never set, even though
            // getWithCamera and the Bundle agree.
            if (this.arguments.containsKey("documentUploadType") != that.arguments.containsKey("documentUploadType")) {
                return false;
            }
            if (getDocumentUploadType() != null) {
                if (!getDocumentUploadType().equals(that.getDocumentUploadType())) {
                    return false;
                }
            } else if (that.getDocumentUploadType() != null) {
                return false;
            }
            if (this.arguments.containsKey("documentUploadModel") != that.arguments.containsKey("documentUploadModel")) {
                return false;
            }
            if (getDocumentUploadModel() != null) {
                if (!getDocumentUploadModel().equals(that.getDocumentUploadModel())) {
                    return false;
                }
            } else if (that.getDocumentUploadModel() != null) {
                return false;
            }
            if (this.arguments.containsKey("withCamera") != that.arguments.containsKey("withCamera")) {
                return false;
            }
            if (getWithCamera() != that.getWithCamera()) {
                return false;
            }
            if (getActionId() == that.getActionId()) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Only values feed the hash, never key presence. Example with type and model unset and
            // withCamera false: ((1*31+0)*31+0)*31 = 29791, no increment, then 29791*31 = 923521
            // plus the action id, with int wrap on overflow.
            int result = ((((1 * 31) + (getDocumentUploadType() != null ? getDocumentUploadType().hashCode() : 0)) * 31) + (getDocumentUploadModel() != null ? getDocumentUploadModel().hashCode() : 0)) * 31;
            if (getWithCamera()) {
                result = result + 1;
            }
            return ((result * 31) + getActionId());
        }

        @Override
        public String toString() {
            // Uses the getters, so unset entries print as null or false instead of the Bundle
            // defaults.
            return "ActionProofAddressPage2FragmentToUploadConfirmationFragment(actionId=" + getActionId() + "){documentUploadType=" + getDocumentUploadType() + ", documentUploadModel=" + getDocumentUploadModel() + ", withCamera=" + getWithCamera() + "}";
        }
    }
}
