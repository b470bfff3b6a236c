/*
 * Response model for a room's member list, where Result holds a total and the Member list. Member
 * is Parcelable: writeToParcel writes its six fields in one fixed order (a long, an int, then four
 * strings), and the Parcel constructor reads them back in that same order through CREATOR.
 */
package com.zaltano.acc369common.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaltano.acc369common.model.ParadigmModelInfo;

import java.util.List;

public class ResultRoomMembers extends ParadigmModelInfo<ResultRoomMembers.Result> {

    public static class Result {
        public int total;
        public List<Member> list;
    }


    public static class Member implements Parcelable {
        public long userId;
        public int liveRole;
        public String status;
        public String role;
        public String nickname;
        public String sex;

        public static final Creator<Member> CREATOR = new Creator<Member>() {
            @Override
            public Member createFromParcel(Parcel parcel) {
                return new Member(parcel);
            }

            @Override
            public Member[] newArray(int i) {
                // Returns an array of nulls of the requested size, as the Creator contract
                // expects.
                return new Member[i];
            }
        };

        public Member(Parcel parcel) {
            // Reads must follow writeToParcel's order exactly. A field added to one method but not
            // the other, or moved, shifts every later value read.
            userId = parcel.readLong();
            liveRole = parcel.readInt();
            status = parcel.readString();
            role = parcel.readString();
            nickname = parcel.readString();
            sex = parcel.readString();
        }

        @Override
        public int describeContents() {
            // 0 means the parcel holds no special objects such as file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeLong(userId);
            parcel.writeInt(liveRole);
            parcel.writeString(status);
            parcel.writeString(role);
            parcel.writeString(nickname);
            parcel.writeString(sex);
        }
    }
}
