package com.cynonor.filinovel.view.wheelview.interfaces;

/**
 * Pickerview 使用自定义对象时 实现此接口
 * 实现此接口后需要重写 getPickerViewText方法
 * 示例返回 return this.name
 */
public  interface IPickerViewData {

    /**
     * Text shown for this object when it is used as a picker item.
     */
    String getPickerViewText();
}
