/*
 * Builds the navigation directions that leave the permissions screen: one action with no
 * arguments, and two builders whose instances carry arguments to the preview and take-picture
 * destinations. Each builder stores its setter values in a private map keyed by argument name.
 * getArguments() converts that map into a Bundle and supplies a default for every key whose setter
 * never ran. Equality and hashing read the same map, so two builders compare equal only when the
 * same keys were set to equal values and their action ids match. Setters return this, so calls
 * chain in any order.
 */
package com.jaldavex.camera.ui.permissions;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jaldavex.camera.CameraResourceIds;
import com.jaldavex.camera.domain.DocumentUploadData;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unused")
public class PermissionsFragmentDirections {

	/**
	 * Starts an empty builder. Any argument left unset falls back to its default in
	 * getArguments().
	 */
	public static ToPreviewPictureAction toPreviewPictureActionBuilder() {
		return new ToPreviewPictureAction();
	}

	// Navigation action that carries no arguments.
	public static NavDirections actionWithoutArguments() {
		// ActionOnlyNavDirections supplies an empty argument Bundle, so only the action id tells
		// this direction apart.
		return new ActionOnlyNavDirections(CameraResourceIds.actionWithoutArgumentsId);
	}

	/**
	 * Starts an empty take-picture builder, which has no photo path argument.
	 */
	public static ToTakePictureAction toTakePictureActionBuilder() {
		return new ToTakePictureAction();
	}

	/**
	 * Directions to the preview destination carrying a photo path, optional upload data and a
	 * capture-back flag.
	 */
	public static class ToPreviewPictureAction implements NavDirections {

		/**
		 * Maps argument names to values. A key exists only after its setter has run;
		 * getArguments() and equals() both rely on this to tell an unset argument from a stored
		 * one.
		 */
		private final HashMap arguments;

		@Override
		@SuppressWarnings("unchecked")
		public Bundle getArguments() {
			// Each of the three keys is written to the bundle, either from the map or from a
			// default, so the receiving side finds all of them.
			Bundle __outBundle = new Bundle();
			if (arguments.containsKey("photoPath")) {
				String photoPath = (String) arguments.get("photoPath");
				__outBundle.putString("photoPath", photoPath);
			} else {
				__outBundle.putString("photoPath", "\"\"");
			}
			if (arguments.containsKey("documentUploadData")) {
				DocumentUploadData documentUploadData = (DocumentUploadData) arguments.get("documentUploadData");
				// The check tests the class, not the value, so a null value also takes the
				// Parcelable branch and is stored as a null Parcelable. The Serializable branch is
				// reached only when DocumentUploadData does not implement Parcelable.
				if (Parcelable.class.isAssignableFrom(DocumentUploadData.class) || documentUploadData == null) {
					__outBundle.putParcelable("documentUploadData", (Parcelable) Parcelable.class.cast(documentUploadData));
				} else if (Serializable.class.isAssignableFrom(DocumentUploadData.class)) {
					__outBundle.putSerializable("documentUploadData", (Serializable) Serializable.class.cast(documentUploadData));
				} else {
					// Reached only when DocumentUploadData implements neither interface; every
					// call with this key set then throws.
					throw new UnsupportedOperationException(DocumentUploadData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
				}
			} else {
				// Unset upload data is still written, as an explicit null, so the key is present
				// in the bundle.
				__outBundle.putSerializable("documentUploadData", null);
			}
			if (arguments.containsKey("captureBack")) {
				boolean captureBack = (boolean) arguments.get("captureBack");
				__outBundle.putBoolean("captureBack", captureBack);
			} else {
				// Defaults to false when setCaptureBack() was never called.
				__outBundle.putBoolean("captureBack", false);
			}
			return __outBundle;
		}

		@Override
		public int getActionId() {
			return CameraResourceIds.toPreviewPictureActionId;
		}

		@SuppressWarnings("unchecked")
		public String getPhotoPath() {
			// Reads the map directly, so this returns null when setPhotoPath() was never called,
			// not the bundle default.
			return (String) arguments.get("photoPath");
		}

		@SuppressWarnings("unchecked")
		public DocumentUploadData getDocumentUploadData() {
			return (DocumentUploadData) arguments.get("documentUploadData");
		}

		public boolean getCaptureBack() {
			return (boolean) arguments.get("captureBack");
		}

		/**
		 * Private, so instances come only from toPreviewPictureActionBuilder().
		 */
		private ToPreviewPictureAction() {
			arguments = new HashMap<>();
		}

		@SuppressWarnings("unchecked")
		public ToPreviewPictureAction setPhotoPath(String photoPath) {
			// Only the photo path rejects null; setDocumentUploadData() accepts it.
			if (photoPath == null) {
				throw new IllegalArgumentException("Argument \"photoPath\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("photoPath", photoPath);
			return this;
		}

		@SuppressWarnings("unchecked")
		public ToPreviewPictureAction setDocumentUploadData(DocumentUploadData documentUploadData) {
			// Passing null still creates the key, so equals() treats an explicit null as set,
			// which differs from never calling this setter.
			this.arguments.put("documentUploadData", documentUploadData);
			return this;
		}

		@SuppressWarnings("unchecked")
		public ToPreviewPictureAction setCaptureBack(boolean captureBack) {
			this.arguments.put("captureBack", captureBack);
			return this;
		}

		@Override
		public boolean equals(Object object) {
			if (this == object) {
				return true;
			}
			if (object == null || getClass() != object.getClass()) {
				return false;
			}

			ToPreviewPictureAction that = (ToPreviewPictureAction) object;

			if (arguments.containsKey("photoPath") != that.arguments.containsKey("photoPath")) {
				return false;
			}
			if (getPhotoPath() != null ? !getPhotoPath().equals(that.getPhotoPath()) : that.getPhotoPath() != null) {
				return false;
			}
			// Presence is compared on its own because getDocumentUploadData() returns null both
			// for an unset key and for a stored null, and the value check that follows cannot tell
			// these apart.
			if (arguments.containsKey("documentUploadData") != that.arguments.containsKey("documentUploadData")) {
				return false;
			}
			if (getDocumentUploadData() != null ? !getDocumentUploadData().equals(that.getDocumentUploadData()) : that.getDocumentUploadData() != null) {
				return false;
			}
			if (arguments.containsKey("captureBack") != that.arguments.containsKey("captureBack")) {
				return false;
			}
			if (getCaptureBack() != that.getCaptureBack()) {
				return false;
			}
			// Both objects share one class, so they share one constant id and this check cannot
			// fail once the class check has passed.
			if (getActionId() != that.getActionId()) {
				return false;
			}

			return true;
		}

		@Override
		public int hashCode() {
			// Combines the argument values and the action id with the multiplier 31, counting null
			// as 0 and true as 1. Example with no path, no upload data, captureBack false and
			// action id k: 1 becomes 31, then 961, then 29791, then 923521 + k. Key presence is
			// left out of the hash, which stays consistent with equals because equal objects hold
			// equal values.
			int result = 1;
			result = 31 * result + (getPhotoPath() != null ? getPhotoPath().hashCode() : 0);
			result = 31 * result + (getDocumentUploadData() != null ? getDocumentUploadData().hashCode() : 0);
			result = 31 * result + (getCaptureBack() ? 1 : 0);
			result = 31 * result + getActionId();
			return result;
		}

		@Override
		public String toString() {
			// Unset path and upload data print as null here, because the getters read the map
			// rather than the bundle defaults.
			return "ActionPermissionsFragmentToPreviewPictureFragment"
				+ "(actionId=" + getActionId() + ")"
				+ "{photoPath=" + getPhotoPath()
				+ ", documentUploadData=" + getDocumentUploadData()
				+ ", captureBack=" + getCaptureBack()
				+ "}";
		}
	}

	/**
	 * Directions to the take-picture destination. It uses the same map-backed scheme as
	 * ToPreviewPictureAction, minus the photo path.
	 */
	public static class ToTakePictureAction implements NavDirections {

		private final HashMap arguments;

		@Override
		@SuppressWarnings("unchecked")
		public Bundle getArguments() {
			// Writes both keys every time, falling back to null upload data and a false
			// capture-back flag.
			Bundle __outBundle = new Bundle();
			if (arguments.containsKey("documentUploadData")) {
				DocumentUploadData documentUploadData = (DocumentUploadData) arguments.get("documentUploadData");
				// As in the preview action, a null value goes through the Parcelable branch
				// whatever the class check says.
				if (Parcelable.class.isAssignableFrom(DocumentUploadData.class) || documentUploadData == null) {
					__outBundle.putParcelable("documentUploadData", (Parcelable) Parcelable.class.cast(documentUploadData));
				} else if (Serializable.class.isAssignableFrom(DocumentUploadData.class)) {
					__outBundle.putSerializable("documentUploadData", (Serializable) Serializable.class.cast(documentUploadData));
				} else {
					throw new UnsupportedOperationException(DocumentUploadData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
				}
			} else {
				__outBundle.putSerializable("documentUploadData", null);
			}
			if (arguments.containsKey("captureBack")) {
				boolean captureBack = (boolean) arguments.get("captureBack");
				__outBundle.putBoolean("captureBack", captureBack);
			} else {
				__outBundle.putBoolean("captureBack", false);
			}
			return __outBundle;
		}

		@Override
		public int getActionId() {
			return CameraResourceIds.toTakePictureActionId;
		}

		@SuppressWarnings("unchecked")
		public DocumentUploadData getDocumentUploadData() {
			return (DocumentUploadData) arguments.get("documentUploadData");
		}

		public boolean getCaptureBack() {
			return (boolean) arguments.get("captureBack");
		}

		/**
		 * Private, so instances come only from toTakePictureActionBuilder().
		 */
		private ToTakePictureAction() {
			arguments = new HashMap<>();
		}

		@SuppressWarnings("unchecked")
		public ToTakePictureAction setDocumentUploadData(DocumentUploadData documentUploadData) {
			// Even a null value creates the key, which equals() then counts as set.
			this.arguments.put("documentUploadData", documentUploadData);
			return this;
		}

		@SuppressWarnings("unchecked")
		public ToTakePictureAction setCaptureBack(boolean captureBack) {
			this.arguments.put("captureBack", captureBack);
			return this;
		}

		@Override
		public boolean equals(Object object) {
			if (this == object) {
				return true;
			}
			if (object == null || getClass() != object.getClass()) {
				return false;
			}

			ToTakePictureAction that = (ToTakePictureAction) object;

			// Compared separately because the getter returns null for both a missing key and a
			// stored null.
			if (arguments.containsKey("documentUploadData") != that.arguments.containsKey("documentUploadData")) {
				return false;
			}
			if (getDocumentUploadData() != null ? !getDocumentUploadData().equals(that.getDocumentUploadData()) : that.getDocumentUploadData() != null) {
				return false;
			}
			if (arguments.containsKey("captureBack") != that.arguments.containsKey("captureBack")) {
				return false;
			}
			if (getCaptureBack() != that.getCaptureBack()) {
				return false;
			}
			if (getActionId() != that.getActionId()) {
				return false;
			}

			return true;
		}

		@Override
		public int hashCode() {
			int result = 1;
			// Example with no upload data, captureBack false and action id k: 1 becomes 31, then
			// 961, then 29791 + k.
			result = 31 * result + (getDocumentUploadData() != null ? getDocumentUploadData().hashCode() : 0);
			result = 31 * result + (getCaptureBack() ? 1 : 0);
			result = 31 * result + getActionId();
			return result;
		}

		@Override
		public String toString() {
			return "ActionPermissionsFragmentToTakePictureFragment"
				+ "(actionId=" + getActionId() + ")"
				+ "{documentUploadData=" + getDocumentUploadData()
				+ ", captureBack=" + getCaptureBack()
				+ "}";
		}
	}
}
