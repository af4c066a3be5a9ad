/*
 * An item's add-on groups, a cooking choice and extras; Gson leaves a missing group null.
 */
package com.vellerel.myKitchen.model.subItem

import com.google.gson.annotations.SerializedName

data class SubItemData(
    @SerializedName("how_would_you_like_it_cooked")
    var howWouldYouLikeItCookedModel: HowWouldYouLikeItCookedModel? = null,
    @SerializedName("top_up_with")
    var topUpWithModel: TopUpWithModel? = null
)
