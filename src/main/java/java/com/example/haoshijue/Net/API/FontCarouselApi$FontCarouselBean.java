package java.com.example.haoshijue.Net.API;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class FontCarouselApi$FontCarouselBean implements Parcelable {
    public boolean isBought;
    public boolean isCollected;
    public String author;
    public Long collectNum;
    public String fontPackPath;
    public String firmUrl;
    public int diyFlag;
    public Long id;
    public String name;
    public List<String> previewList;

    /**
     * Reads fields in exactly the order writeToParcel writes them. Any field added, removed or
     * reordered must change both methods, or every later field is read from the wrong bytes.
     */
    public FontCarouselApi$FontCarouselBean(Parcel in) {
        // A nullable Long travels as a presence byte: 0 means null and nothing follows, 1 means a
        // long follows.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        name = in.readString();
        author = in.readString();
        if (in.readByte() == 0) {
            collectNum = null;
        } else {
            collectNum = in.readLong();
        }
        isCollected = in.readByte() != 0;
        fontPackPath = in.readString();
        // Pairs with writeStringList; a null list written there comes back as null here.
        previewList = in.createStringArrayList();
        diyFlag = in.readInt();
        isBought = in.readByte() != 0;
        firmUrl = in.readString();
    }

    public static final Creator<FontCarouselApi$FontCarouselBean> CREATOR = new Creator<FontCarouselApi$FontCarouselBean>() {
        @Override
        public FontCarouselApi$FontCarouselBean createFromParcel(Parcel in) {
            return new FontCarouselApi$FontCarouselBean(in);
        }

        @Override
        public FontCarouselApi$FontCarouselBean[] newArray(int size) {
            return new FontCarouselApi$FontCarouselBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor. The two Longs use the same 0/1
        // presence-byte scheme so that null survives the round trip.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(name);
        dest.writeString(author);
        if (collectNum == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(collectNum);
        }
        dest.writeByte((byte) (isCollected ? 1 : 0));
        dest.writeString(fontPackPath);
        dest.writeStringList(previewList);
        dest.writeInt(diyFlag);
        dest.writeByte((byte) (isBought ? 1 : 0));
        dest.writeString(firmUrl);
    }
}
