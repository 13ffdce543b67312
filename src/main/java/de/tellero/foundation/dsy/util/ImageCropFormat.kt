/*
 * Pairs each image variant with the format token that ImageProcessorUtil puts into image URLs or
 * paths.
 */
package de.tellero.foundation.dsy.util

enum class ImageCropFormat(val value: String) {

    AVATAR_FORMAT_CROP_80X80("crop-80x80"),

    IMAGE_FORMAT_CROP_70X50("crop-70x50"),
    IMAGE_FORMAT_CROP_100X75("crop-100x75"),
    IMAGE_FORMAT_CROP_112X74("crop-112x74"),
    IMAGE_FORMAT_CROP_115X82("crop-115x82"),
    IMAGE_FORMAT_CROP_168X111("crop-168x111"),
    IMAGE_FORMAT_CROP_170X150("crop-170x150"),
    IMAGE_FORMAT_CROP_224X148("crop-224x148"),
    /**
     * The plain 360x240 and 420x280 entries use the -lq token. Their _HQ twins use the token
     * without the suffix.
     */
    IMAGE_FORMAT_CROP_360X240("crop-360x240-lq"),
    IMAGE_FORMAT_CROP_360X240_HQ("crop-360x240"),
    IMAGE_FORMAT_CROP_420X280("crop-420x280-lq"),
    IMAGE_FORMAT_CROP_420X280_HQ("crop-420x280"),
    IMAGE_FORMAT_CROP_640X360("crop-640x360"),
    IMAGE_FORMAT_FIT_960X720("fit-960x720-lq"),
    IMAGE_FORMAT_CROP_960X540("crop-960x540"),
    IMAGE_FORMAT_CROP_320X400("crop-320x400"),

    /**
     * getFoodImageUrl picks one of these from the display multiplier.
     */
    FOOD_FORMAT_FIT_66X66_X1("food-66x66-x1"),
    FOOD_FORMAT_FIT_66X66_X2("food-66x66-x2"),
    FOOD_FORMAT_FIT_66X66_X3("food-66x66-x3"),

    /**
     * This is the default format for getVideoPreviewUrl.
     */
    VIDEO_FORMAT_BIG("big")

}
