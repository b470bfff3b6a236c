package parcel.creator;

import android.os.Parcel;

/**
 * Creates instances of a Parcelable class from a {@link Parcel}.
 *
 * @param <T> the created type
 */
@Deprecated
public interface ParcelCreator<T> {
    /**
     * Create a new instance of the Parcelable class, instantiating it
     * from the given Parcel.
     *
     * @param source The Parcel to read the object's data from.
     * @param loader ClassLoader that should be used for the creation of
     *               the new class.
     * @return Returns a new instance of the Parcelable class.
     */
    public T createFromParcel(Parcel source, ClassLoader loader);

    /**
     * Create a new array of the Parcelable class.
     *
     * @param size Size of the array.
     * @return Returns an array of the Parcelable class.
     */
    public T[] newArray(int size);
}
