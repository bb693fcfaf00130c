/*
 * Holds seven lists of item values, section1 to section7, each returned directly by its getter.
 * Two named accessors give a second way to reach sections 1 and 2.
 */
package com.cynonor.filinovel.viewmodels;

import java.util.List;

public class WriterInfoTotalModel {
    public List<CreateItemValueModel> section1;
    public List<CreateItemValueModel> section2;
    public List<CreateItemValueModel> section3;
    public List<CreateItemValueModel> section4;
    public List<CreateItemValueModel> section5;
    public List<CreateItemValueModel> section6;

    public List<CreateItemValueModel> section7;

    public List<CreateItemValueModel> getSection7() {
        return section7;
    }

    public List<CreateItemValueModel> getSection1() {
        return section1;
    }

    public List<CreateItemValueModel> getSection2() {
        return section2;
    }

    public List<CreateItemValueModel> getSection3() {
        return section3;
    }

    public List<CreateItemValueModel> getSection4() {
        return section4;
    }

    public List<CreateItemValueModel> getSection5() {
        return section5;
    }

    public List<CreateItemValueModel> getSection6() {
        return section6;
    }

    /** The writing languages: section 2, the list the language dialog shows. */
    public List<CreateItemValueModel> getLanguageList() {
        // This returns the same list object as getSection2, so changes made through either one are
        // seen by both.
        return section2;
    }

    /** The author's sex options (values "MALE" / "FEMALE"): section 1. */
    public List<CreateItemValueModel> getSexList() {
        // This returns the same list object as getSection1; a null section1 gives null here too.
        return section1;
    }
}
