/*
 * Pairs a fixed plan name with a SubscriptionType, and the companion builds the four plans. Each
 * name is the lowercase, underscore-separated form of its type, such as "six_monthly" for
 * SIX_MONTHLY.
 */
package billing.subscription

import com.elvalia.billinglib.datasource.products.subscriptions.SubscriptionType

class SubscriptionPlan(
  val subscriptionName: String,
  val subscriptionType: SubscriptionType
) {

  /**
   * Each call returns a new instance, and the class does not override equals, so two monthly()
   * results are not equal.
   */
  companion object Factory {

    fun monthly(): SubscriptionPlan {
      return SubscriptionPlan(
          subscriptionName = "monthly",
          subscriptionType = SubscriptionType.MONTHLY
      )
    }

    fun weekly(): SubscriptionPlan {
      return SubscriptionPlan(
          subscriptionName = "weekly",
          subscriptionType = SubscriptionType.WEEKLY
      )
    }

    fun sixMonthly(): SubscriptionPlan {
      return SubscriptionPlan(
          subscriptionName = "six_monthly",
          subscriptionType = SubscriptionType.SIX_MONTHLY
      )
    }

    fun yearly(): SubscriptionPlan {
      return SubscriptionPlan(
          subscriptionName = "yearly",
          subscriptionType = SubscriptionType.YEARLY
      )
    }
  }

}
