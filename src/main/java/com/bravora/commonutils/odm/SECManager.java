/*
 * The ODM theme values the screens draw with: colorDividerId is the colour resource of list dividers.
 */
package com.bravora.commonutils.odm;

import com.bravora.commonutils.R;

public class SECManager {
    public static int colorDividerId = R.color.src_line_c9;
}
