/*
 * Carries a question type's name and id together with two count maps, can travel through an
 * Android Parcel, and sorts by numeric type id. writeToParcel and the Parcel constructor must keep
 * the same order (typeName, typeId, then total) because Parcel reads are positional. chooseTotal
 * is not written, so a copy rebuilt through CREATOR has chooseTotal null and only total restored.
 */
package com.zaltano.smartscool.k12_teacher.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

/**
 * 试题类型数量
 *
 */
public class SmartQuestionTypeCount implements Parcelable, Comparable<SmartQuestionTypeCount> {
    private String typeName;
    private String typeId;
    private Map<String, Long> total;

    public Map<String, Long> getChooseTotal() {
        return chooseTotal;
    }

    public void setChooseTotal(Map<String, Long> chooseTotal) {
        this.chooseTotal = chooseTotal;
    }

    private Map<String, Long> chooseTotal;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }


    public Map<String, Long> getTotal() {
        return total;
    }

    public void setTotal(Map<String, Long> total) {
        this.total = total;
    }



    public SmartQuestionTypeCount(Parcel in) {
        typeName = in.readString();
        typeId = in.readString();
        total = new HashMap<String, Long>();
        // Reads into a fresh HashMap, passing this class's loader for resolving the map entries.
        in.readMap(total, getClass().getClassLoader());
    }

    public static final Creator<SmartQuestionTypeCount> CREATOR = new Creator<SmartQuestionTypeCount>() {
        @Override
        public SmartQuestionTypeCount createFromParcel(Parcel in) {
            return new SmartQuestionTypeCount(in);
        }

        @Override
        public SmartQuestionTypeCount[] newArray(int size) {
            return new SmartQuestionTypeCount[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(typeName);
        dest.writeString(typeId);
        dest.writeMap(total);
    }

    @Override
    public int compareTo(SmartQuestionTypeCount another) {
        // Parses both ids as integers and subtracts them, giving ascending numeric order: "3"
        // against "10" yields -7, so type 3 sorts first. A null or non-numeric typeId throws
        // NumberFormatException.
        return Integer.valueOf(typeId)-Integer.valueOf(another.typeId);
    }





}
