/*
 * Three public Book entity lists, split into male, female and unknown, each null until assigned.
 */
package com.cynonor.filinovel.model;

import java.util.List;

public class InnerModel {
    public List<com.module.common.db.entity.Book> male;
    public List<com.module.common.db.entity.Book> female;
    public List<com.module.common.db.entity.Book> unknown;
}
