/*
 * Serializable container that pairs a set of filter option lists with a BookContentInfo of
 * results; the outer class only stores and returns the two references. AttributeBean carries four
 * lists of CategoryFilterBean, each with its own getter and setter. None is created here, so each
 * getter returns null until its setter runs.
 */
package com.cynonor.filinovel.model;

import java.io.Serializable;
import java.util.List;

public class GenresModel implements Serializable {
    /**
     * Fixed stream version; changing it makes Java reject previously serialized copies with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -1446168017696143677L;

    private AttributeBean attribute;//bookStatusOptions:连载状态；populars:人气排序；types:图标分类
    private BookContentInfo content;//返回的书籍内容

    public AttributeBean getAttribute() {
        return attribute;
    }

    public BookContentInfo getContent() {
        return content;
    }

    public void setAttribute(AttributeBean attribute) {
        this.attribute = attribute;
    }

    public void setContent(BookContentInfo content) {
        this.content = content;
    }

    /**
     * Static nested and Serializable on its own. It declares no serialVersionUID, so Java derives
     * one from its members, and any change to its members changes that id.
     */
    public static class AttributeBean implements Serializable {
        private List<CategoryFilterBean> bookStatusOptions;
        private List<CategoryFilterBean> populars;
        private List<CategoryFilterBean> bookChapterOptions;
        private List<CategoryFilterBean> types;

        public List<CategoryFilterBean> getBookChapterOptions() {
            return bookChapterOptions;
        }

        public List<CategoryFilterBean> getBookStatusOptions() {
            return bookStatusOptions;
        }

        public List<CategoryFilterBean> getPopulars() {
            return populars;
        }

        public List<CategoryFilterBean> getTypes() {
            return types;
        }

        public void setBookChapterOptions(List<CategoryFilterBean> bookChapterOptions) {
            this.bookChapterOptions = bookChapterOptions;
        }

        public void setBookStatusOptions(List<CategoryFilterBean> bookStatusOptions) {
            this.bookStatusOptions = bookStatusOptions;
        }

        public void setPopulars(List<CategoryFilterBean> populars) {
            this.populars = populars;
        }

        public void setTypes(List<CategoryFilterBean> types) {
            this.types = types;
        }
    }
}
