/*
 * Holds one contestant's id, type, name, short name, tradId and display-image flag as a mutable
 * bean. Each getter and setter reads or writes one field directly, and equals, hashCode and
 * toString all cover the same six fields, so two instances built from equal values compare equal
 * and hash alike.
 */
package com.jaldavex.androidsportmodule.domain.models;

import androidx.annotation.Keep;

import java.util.Objects;

@Keep
@Deprecated
public class ContestantDto {

    private long id;

    private int type;

    private String name;

    private String shortName;

    private int tradId;

    private boolean displayImage;

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Comparing with getClass means a subclass instance never equals a plain ContestantDto,
        // even when every field matches.
        if (o == null || getClass() != o.getClass())
            return false;
        ContestantDto that = (ContestantDto) o;
        // The strings go through Objects.equals, so two null names or two null short names count
        // as equal; the ternary yields true only when no field differs.
        return (id != that.id || type != that.type || tradId != that.tradId || !Objects.equals(name, that.name) ||
            !Objects.equals(shortName, that.shortName) || displayImage != that.displayImage) ? false : true;
    }

    public boolean getDisplayImage() {
        return displayImage;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

    public int getTradId() {
        return tradId;
    }

    public int getType() {
        return type;
    }

    @Override
    public int hashCode() {
        // Objects.hash over the same six fields that equals compares keeps equal objects on equal
        // hashes; a null string contributes 0.
        return Objects.hash(id, type, name, shortName, tradId, displayImage);
    }

    public void setDisplayImage(boolean displayImage) {
        this.displayImage = displayImage;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setTradId(int tradId) {
        this.tradId = tradId;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "Contestant{"
            + "id="
            + id
            + ", type="
            + type
            + ", name='"
            + name
            + '\''
            + ", shortName='"
            + shortName
            + '\''
            + ", tradId="
            + tradId
            + ", displayImage="
            + displayImage
            + '}';
    }

}
