/*
 * Gives the convert callback interface a name in the SDK package; it adds no methods to
 * ConvertListener.
 */
package com.lorreno.opensdk;

import com.lorreno.common.convert.ConvertListener;

public interface LCOpenSDK_ConvertListener extends ConvertListener{
}
