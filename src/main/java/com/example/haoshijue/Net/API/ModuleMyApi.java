/*
 * Requests the modules in the user's collected themes and sends the msize value with the call.
 * Each ModuleMyBean describes one module by id, color, name, background images and type.
 */
package com.example.haoshijue.Net.API;

import com.hjq.http.config.IRequestApi;

import java.util.List;

/**
 *    desc   : 我的收藏主题中模块接口
 */
public class ModuleMyApi implements IRequestApi {

    @Override
    public String getApi() {
        return "theme/v1.0.0/module/mine";
    }

    // 模块大小
    private int msize;

    /**
     * Returns this so the call can chain onto the constructor.
     */
    public ModuleMyApi setMsize(int msize) {
        this.msize = msize;
        return this;
    }

    /* 模块信息 */
    public static final class ModuleMyBean {

        private int moduleId;
        private String color;
        private String moduleName;
        private List<String> backGroundImageList;
        private int type;
        /**
         * This msize is parsed but has no getter, unlike ThemeCarouselApi.Module, which has the
         * same fields and exposes it.
         */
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

        public List<String> getBackGroundImageList() {
            return backGroundImageList;
        }

        public int getType() {
            return type;
        }
    }
}
