/*
 * Parcelable holder for a traveller's name, train code, seat type, price and seat code, so the set
 * can travel between Android components inside an Intent or Bundle.
 */
package com.dalmeren.businesstravel.ticket.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ArriverBean  implements Parcelable {
    private String name;
    private String trainCode;
    private String trainSeatType;
    private String money;
    private String  trainSeatCode;
    public ArriverBean() {
    }

    /**
     * Reads the fields in the same order writeToParcel writes them. Adding or reordering a field
     * means changing both places, or values end up in the wrong fields.
     */
    protected ArriverBean(Parcel in) {
        name = in.readString();
        trainCode = in.readString();
        trainSeatType = in.readString();
        money = in.readString();
        trainSeatCode = in.readString();
    }

    /**
     * Required by the Parcelable contract; Android uses it to rebuild single instances and arrays
     * from a Parcel.
     */
    public static final Creator<ArriverBean> CREATOR = new Creator<ArriverBean>() {
        @Override
        public ArriverBean createFromParcel(Parcel in) {
            return new ArriverBean(in);
        }

        @Override
        public ArriverBean[] newArray(int size) {
            return new ArriverBean[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTrainCode() {
        return trainCode;
    }

    public void setTrainCode(String trainCode) {
        this.trainCode = trainCode;
    }

    public String getTrainSeatType() {
        return trainSeatType;
    }

    public void setTrainSeatType(String trainSeatType) {
        this.trainSeatType = trainSeatType;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getTrainSeatCode() {
        return trainSeatCode;
    }

    public void setTrainSeatCode(String trainSeatCode) {
        this.trainSeatCode = trainSeatCode;
    }

    /**
     * Writes the five strings in the fixed order the Parcel constructor reads them; a null string
     * is written and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(trainCode);
        dest.writeString(trainSeatType);
        dest.writeString(money);
        dest.writeString(trainSeatCode);
    }

    /**
     * Returns 0 because the object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
