/*
 * One Parcelable creator serves three saved-state types, chosen by the kind given to the
 * constructor: 0 for ExtendableSavedState, 1 for the empty AbsSavedState, and any other value for
 * ParcelableSparseArray. Both createFromParcel overloads and newArray switch on the same kind, so
 * an instance always yields one type.
 */
package savedstate;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

import com.google.android.material.internal.ParcelableSparseArray;
import com.google.android.material.stateful.ExtendableSavedState;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
	public final int kind;

	public SavedStateCreator(int creatorType) {
		this.kind = creatorType;
	}

	@Override
	public Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
		switch (kind) {
		case 0:
			return ((Parcelable.ClassLoaderCreator) ExtendableSavedState.CREATOR).createFromParcel(parcel, classLoader);
		case 1:
			// Only a null super state is accepted. The read moves the parcel past it before the
			// shared EMPTY_STATE is returned, and a non-null value throws instead.
			if (parcel.readParcelable(classLoader) != null) {
				throw new IllegalStateException("superState must be null");
			}

			return AbsSavedState.EMPTY_STATE;
		default:
			return new ParcelableSparseArray(parcel, classLoader);
		}
	}

	@Override
	public Object[] newArray(int size) {
		switch (kind) {
		case 0:
			return new ExtendableSavedState[size];
		case 1:
			return new AbsSavedState[size];
		default:
			return new ParcelableSparseArray[size];
		}
	}

	@Override
	public Object createFromParcel(Parcel parcel) {
		switch (kind) {
		case 0:
			return ExtendableSavedState.CREATOR.createFromParcel(parcel);
		case 1:
			if (parcel.readParcelable((ClassLoader) null) != null) {
				throw new IllegalStateException("superState must be null");
			}

			return AbsSavedState.EMPTY_STATE;
		default:
			return new ParcelableSparseArray(parcel, (ClassLoader) null);
		}
	}
}
