/*
 * Paged list response: the data of the shared wrapper is a PageData holding the current page's
 * records with total counts.
 */
package com.talreren.base.basic.net.bean;

import com.talreren.base.basic.net.BaseResponseBean;

import java.util.List;

/**
 * 分页列表接口返回：data 为一页数据（records 本页记录，total 总条数，pages 总页数）
 */
public class BaseListResponse<T> extends BaseResponseBean<BaseListResponse.PageData<T>> {

    /**
     * Only getters; when unset, total and pages read 0 and records is null rather than empty.
     */
    public static class PageData<T> {
        private List<T> records;
        private int total;
        private int pages;

        public List<T> getRecords() {
            return records;
        }

        public int getTotal() {
            return total;
        }

        public int getPages() {
            return pages;
        }
    }
}
