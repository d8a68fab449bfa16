package com.elvalia.doubleexposurelib.onboarding

enum class OnBoardType {
    DOUBLE_EXPOSURE
}
