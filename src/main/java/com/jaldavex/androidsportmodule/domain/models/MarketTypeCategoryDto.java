/*
 * Describes a filter category for market types: a code, a display name, a sort position and a
 * count of market types, with the label "name (count)" cached in nameWithCount. compareTo orders
 * categories by ascending position. The Parcelable methods write and read code, name, position and
 * count in the same order. After construction the count changes only through
 * incrementMarketTypesCount and resetMarketTypesCount, and each clears the cached label so the
 * next getNameWithCount call rebuilds it.
 */
package com.jaldavex.androidsportmodule.domain.models;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
@Deprecated
public class MarketTypeCategoryDto implements Comparable<MarketTypeCategoryDto>, Parcelable {

    private static final String FILTER_NAME_FORMAT = "%s (%d)";

    private String code;
    private String name;
    /**
     * Never written to the parcel nor compared in equals or hashCode; it is derived from name and
     * marketTypesCount when asked for.
     */
    private String nameWithCount;
    private int position;
    private int marketTypesCount;

    public MarketTypeCategoryDto() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one order without
     * the other would swap values between fields.
     */
    protected MarketTypeCategoryDto(Parcel in) {
        code = in.readString();
        name = in.readString();
        position = in.readInt();
        marketTypesCount = in.readInt();
    }

    MarketTypeCategoryDto(String name, int marketTypesCount) {
        // Builds a category with no code at position -1, which sorts before every category at
        // position 0 or higher.
        this(null, name, -1, marketTypesCount);
    }
    public MarketTypeCategoryDto(String code, String name, int position, int marketTypesCount) {
        this.code = code;
        this.position = position;
        this.marketTypesCount = marketTypesCount;
        this.name = name;
    }


    @SuppressWarnings("NullableProblems")
    @Override
    public int compareTo(MarketTypeCategoryDto other) {
        // The difference gives the sign compareTo needs: position 1 against position 4 gives -3,
        // so the first category sorts earlier.
        return getPosition() - other.getPosition();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        MarketTypeCategoryDto that = (MarketTypeCategoryDto) o;

        if (position != that.position)
            return false;
        if (marketTypesCount != that.marketTypesCount)
            return false;
        if (code != null ? !code.equals(that.code) : that.code != null)
            return false;
        return (name != null) ? name.equals(that.name) : (that.name == null);
    }

    public String getCode() {
        return code;
    }

    public int getMarketTypesCount() {
        return marketTypesCount;
    }

    public String getName() {
        return name;
    }

    @SuppressLint("DefaultLocale")
    public String getNameWithCount() {
        // The text is cached on first call and rebuilt after count changes through increment or
        // reset.
        if (nameWithCount == null) {
            // Example: name "Goals" with count 3 gives "Goals (3)"; a null name prints as "null".
            nameWithCount = String.format(FILTER_NAME_FORMAT, name, marketTypesCount);
        }
        return nameWithCount;
    }

    public int getPosition() {
        return position;
    }

    @Override
    public int hashCode() {
        int result = code != null ? code.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + position;
        result = 31 * result + marketTypesCount;
        return result;
    }

    /**
     * Adds to a positive count and replaces any other count. Example: 3 incremented by 2 gives 5,
     * while 0 or a negative count incremented by 4 gives 4.
     */
    void incrementMarketTypesCount(int marketTypesCount) {
        if (this.marketTypesCount > 0) {
            this.marketTypesCount += marketTypesCount;
        } else {
            this.marketTypesCount = marketTypesCount;
        }
        // Dropping the cached label makes getNameWithCount rebuild it with the new count.
        nameWithCount = null;
    }

    void resetMarketTypesCount() {
        marketTypesCount = 0;
        nameWithCount = null;
    }

    @Override
    public String toString() {
        return "MarketTypeCategory{"
            + "code='"
            + code
            + '\''
            + ", name='"
            + name
            + '\''
            + ", position="
            + position
            + ", marketTypesCount="
            + marketTypesCount
            + '}';
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(code);
        parcel.writeString(name);
        parcel.writeInt(position);
        parcel.writeInt(marketTypesCount);
    }

    /**
     * Android uses this creator to rebuild instances from a Parcel through the Parcel constructor,
     * and to allocate typed arrays of the requested size.
     */
    public static final Creator<MarketTypeCategoryDto> CREATOR = new Creator<MarketTypeCategoryDto>() {
        @Override
        public MarketTypeCategoryDto createFromParcel(Parcel in) {
            return new MarketTypeCategoryDto(in);
        }

        @Override
        public MarketTypeCategoryDto[] newArray(int size) {
            return new MarketTypeCategoryDto[size];
        }
    };
}
