/*
 * Two R.id values, rowTagId and viewStateTagId, under the same names.
 */
package res;

import reg.jaldavex.sport.R;

public final class TagIds {
    public static final int rowTagId = R.id.rowTagId;
    public static final int viewStateTagId = R.id.viewStateTagId;
}
