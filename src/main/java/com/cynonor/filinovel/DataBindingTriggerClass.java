/*
 * Empty class whose only content is the androidx data binding @BindingBuildInfo marker.
 */
package com.cynonor.filinovel;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
