package com.cloud.kit.common

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

/**
 * Makes Glide's compiler generate GlideApp and GlideRequest here.
 */
@GlideModule
class KitGlideModule : AppGlideModule()
