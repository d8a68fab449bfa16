package com.elvalia.billinguilib.fragment.purchase

/** A feature listed on the purchase screen; PromoteConfig keeps the list it is given. */
class Feature
