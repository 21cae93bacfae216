/*
 * Turns a possibly null TopDto into a Top, reading its top flag through BooleanKt.isTrue and its
 * order value.
 */
package com.jaldavex.androidsportmodule.domain.models;

import com.jaldavex.sdk.extension.BooleanKt;
import com.jaldavex.sport.api.TopDto;

public final class TopMapper {

    // Missing order falls back to -1
    public static final Top toTop(TopDto topDto) {
        return new Top(BooleanKt.isTrue(topDto == null ? null : topDto.getIsTop()), topDto == null || topDto.getOrder() == null ? -1 :
                topDto.getOrder());
    }

}
