/*
 * Requests a theme's detail data and defines the Serializable beans that hold the answer: the
 * theme, its app icons and its modules. The longer setId also sets classifyId and next, while the
 * shorter one sets only id and device. Serializing a ThemeCarouselBean also serializes its AppIcon
 * and Module lists. That is why each nested type implements Serializable as well.
 */
package com.example.haoshijue.Net.API;

import com.hjq.http.config.IRequestApi;

import java.io.Serializable;
import java.util.List;

/**
 *    desc   : 主题详情页轮播图数据
 */
public class ThemeCarouselApi implements IRequestApi {

    @Override
    public String getApi() {
        return "theme/v1.0.0/info";
    }

    private Long id;

    private int classifyId;

    private int next;

    private String device;

    public ThemeCarouselApi setId(Long id, int classifyId, int next, String device) {
        this.id = id;
        this.classifyId = classifyId;
        this.next = next;
        this.device = device;
        return this;
    }

    /**
     * Leaves classifyId and next as they were, which is 0 on a new object.
     */
    public ThemeCarouselApi setId(Long id, String device) {
        this.id = id;
        this.device = device;
        return this;
    }

    /* 轮播主题图数据 */
    public static final class ThemeCarouselBean implements Serializable {

        /**
         * Serializable, so WallpaperCarouselFragment can keep it in its arguments.
         */
        private Long id;
        private List<String> previewList;
        private String name;
        private String author;
        /**
         * AppIcon and Module must stay Serializable, or writing this bean fails with
         * NotSerializableException.
         */
        private List<AppIcon> iconList;
        private List<Module> moduleList;
        /**
         * An int flag, which is 0 when the response carries no value.
         */
        private int freeFlag;

        public Long getId() {
            return id;
        }

        public List<String> getPreviewList() {
            return previewList;
        }

        public String getName() {
            return name;
        }

        public String getAuthor() {
            return author;
        }

        public List<AppIcon> getIconList() {
            return iconList;
        }

        public List<Module> getModuleList() {
            return moduleList;
        }

        public int getFreeFlag() {
            return freeFlag;
        }
    }

    /* 轮播应用图标组件 */
    public static final class AppIcon implements Serializable {

        private String iconUrl; // 图标
        private String iconName;
        private String packName;
        private String activePage;

        public String getIconName() {
            return iconName;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getPackName() {
            return packName;
        }

        public String getActivePage() {
            return activePage;
        }
    }

    /* 轮播模块组件 */
    public static final class Module implements Serializable {

        private int moduleId;
        private String color;
        private String moduleName;
        private List<String> backGroundImageList;
        private int type;
        private int msize;

        public int getModuleId() {
            return moduleId;
        }

        public String getColor() {
            return color;
        }

        public String getModuleName() {
            return moduleName;
        }

        /**
         * The getter name drops the word List, but it returns backGroundImageList.
         */
        public List<String> getBackGroundImage() {
            return backGroundImageList;
        }

        public int getType() {
            return type;
        }

        public int getMsize() {
            return msize;
        }
    }
}
