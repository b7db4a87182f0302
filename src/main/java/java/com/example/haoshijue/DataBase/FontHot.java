package java.com.example.haoshijue.DataBase;

import java.util.List;

import org.litepal.LitePal;
import org.litepal.crud.LitePalSupport;

/**
 * description: 历史的搜索字体的样式
 */
public class FontHot extends LitePalSupport {
    /**
     * LitePal uses the id field as the row's primary key and fills it in when the row is saved.
     */
    private int id;
    private String fontText;
    private long searchTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFontText() {
        return fontText;
    }

    public void setFontText(String fontText) {
        this.fontText = fontText;
    }

    public long getSearchTime() {
        return searchTime;
    }

    public void setSearchTime(long searchTime) {
        this.searchTime = searchTime;
    }

    /*
     * 判断有没有历史数据
     *
     * return true 没有历史数据
     * */
    public static boolean isEmpty() {
        // Loads every row just to test emptiness. Returns true when no search history is stored.
        List<FontHot> fontHotList = LitePal.findAll(FontHot.class);
        return fontHotList.isEmpty();
    }
}
