/*
 * Requests a font's detail data and defines the bean that carries the answer between screens. The
 * request holds a font id and a device, plus a classify id and a next value when the longer setId
 * is used. FontCarouselBean is filled from the response and implements Parcelable. Its
 * writeToParcel and its Parcel constructor must handle the same fields in the same order, because
 * the Parcel stores no field names.
 */
package com.example.haoshijue.Net.API;

import android.os.Parcel;
import android.os.Parcelable;

import com.example.haoshijue.Net.Model.FontData;
import com.hjq.http.config.IRequestApi;

import java.math.BigDecimal;
import java.util.List;

/**
 *    desc   : 字体详情页轮播图数据
 */
public class FontCarouselApi implements IRequestApi {

    @Override
    public String getApi() {
        return "font/v1.0.0/info";
    }

    private Long id;

    private int classifyId;

    private int next;

    private String device;

    /**
     * Overwrites all four fields and returns this for chaining.
     */
    public FontCarouselApi setId(Long id, int classifyId, int next, String device) {
        this.id = id;
        this.classifyId = classifyId;
        this.next = next;
        this.device = device;
        return this;
    }

    /**
     * Sets only id and device; classifyId and next keep whatever an earlier call stored, which is
     * 0 on a new object.
     */
    public FontCarouselApi setId(Long id, String device) {
        this.id = id;
        this.device = device;
        return this;
    }

    /* 轮播字体图数据 */
    public static final class FontCarouselBean implements Parcelable {

        private Long id;
        private String name;
        private String author;
        private BigDecimal price;
        private BigDecimal lineationPrice;
        private Long collectNum;
        private boolean isCollected;
        private List<String> previewList;
        private List<FontData> likeFontList;
        private String fontPackPath;
        private int diyFlag;
        private boolean isBought;
        private String firmUrl;


        /**
         * Reads in exactly the order writeToParcel writes; moving or adding a field on one side
         * only shifts every later read onto the wrong bytes.
         */
        public FontCarouselBean(Parcel in) {
            // A leading byte marks whether the Long was present: 0 means null and no long follows,
            // while any other value means a long comes next.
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
            // Booleans travel as one byte, with 1 for true and 0 for false.
            isCollected = in.readByte() != 0;
            fontPackPath = in.readString();
            previewList = in.createStringArrayList();
            diyFlag = in.readInt();
            isBought = in.readByte() != 0;
            firmUrl = in.readString();
            // BigDecimal is Serializable, so prices go through readSerializable and are cast back;
            // a null written by writeSerializable comes back as null.
            price = (BigDecimal) in.readSerializable();
            lineationPrice = (BigDecimal) in.readSerializable();
            // FontData entries are rebuilt with FontData's class loader, and the raw ArrayList
            // that comes back is assigned to the typed list.
            likeFontList = in.readArrayList(FontData.class.getClassLoader());
        }

        public Long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAuthor() {
            return author;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public BigDecimal getLineationPrice() {
            return lineationPrice;
        }

        public Long getCollectNum() {
            return collectNum;
        }

        public boolean isCollected() {
            return isCollected;
        }

        /**
         * This is the only setter, so the collected state is the one field that callers can change
         * after the bean is built.
         */
        public void setCollected(boolean collected) {
            isCollected = collected;
        }

        public List<String> getPreviewList() {
            return previewList;
        }

        public List<FontData> getLikeFontList() {
            return likeFontList;
        }

        public int getDiyFlag() {
            return diyFlag;
        }

        public boolean isBought() {
            return isBought;
        }

        public String getFirmUrl() {
            return firmUrl;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // For example, id 15 is written as byte 1 followed by long 15, while a null id is
            // written as a single byte 0.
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
            dest.writeSerializable(price);
            dest.writeSerializable(lineationPrice);
            // This is the last value written, matching the readArrayList that ends the
            // constructor.
            dest.writeList(likeFontList);
        }

        /**
         * Parcelable requires this creator so that Parcel and Bundle readers can rebuild the bean;
         * newArray only allocates the array, with every slot null.
         */
        public static final Creator<FontCarouselBean> CREATOR = new Creator<FontCarouselBean>() {
            @Override
            public FontCarouselBean createFromParcel(Parcel in) {
                return new FontCarouselBean(in);
            }

            @Override
            public FontCarouselBean[] newArray(int size) {
                return new FontCarouselBean[size];
            }
        };
    }
}
