/*
 * Builds one fixed FutureExpenseIconList as in-memory fake data. Its list has seventeen
 * FutureExpenseIcon entries, and each one pairs a FutureExpenseType with a default expense name
 * and an icon image address. A separate default icon sits outside the list. Each entry, the
 * default icon and the list itself are assembled through the same with()…build() builder chain.
 * Nothing is computed and no state changes after construction, so callers only read the finished
 * value.
 */
package com.tortarix.fakedata.path

import com.tortarix.model.FutureExpenseIcon
import com.tortarix.model.FutureExpenseIconList
import com.tortarix.model.FutureExpenseType

/**
 * Being a Kotlin object, this holds a single instance whose property is built during class
 * initialization on first access. Every caller therefore sees the same list instance.
 */
object FakeFutureExpenseIconData {
      @JvmField
      val FAKE_FUTURE_EXPENSE_ICON_LIST = FutureExpenseIconList.with()
          .allIcons(listOf(
              FutureExpenseIcon.with()
                  .defaultExpenseName("My expense")
                  .iconUrl("https://cdn.app.example/images/path/goal/future-expense/icons/other-md@3x.png")
                  .type(FutureExpenseType.OTHER)
                  .build(),
              FutureExpenseIcon.with()
                  .defaultExpenseName("New car")
                  .iconUrl("https://cdn.app.example/images/path/goal/future-expense/icons/car-md@3x.png")
                  .type(FutureExpenseType.CAR)
                  .build(),
              FutureExpenseIcon.with()
                  .defaultExpenseName("Our wedding")
                  .iconUrl("https://cdn.app.example/images/path/goal/future-expense/icons/wedding-md@3x.png")
                  .type(FutureExpenseType.WEDDING)
                  .build(),
              FutureExpenseIcon.with()
                  .defaultExpenseName("Home improvement")
                  .iconUrl("https://cdn.app.example/images/path/goal/future-expense/icons/renovation-md@3x.png")
                  .type(FutureExpenseType.RENOVATION)
                  .build(),
              FutureExpenseIcon.with()
                  .defaultExpenseName("Education")
                  .iconUrl("https://cdn.app.example/images/path/goal/future-expense/icons/education-md@3x.png")
                  .type(FutureExpenseType.EDUCATION)
                  .build(),
              FutureExpenseIcon.with()
                  .defaultExpenseName("Travel")
                  .iconUrl("https://cdn.app.example/images/path/goal/future-expense/icons/travel-md@3x.png")
                  .type(FutureExpenseType.TRAVEL)
                  .build(),
              FutureExpenseIcon.with()
                  .defaultExpenseName("Jewelry")
                  .iconUrl("https://cdn.app.example/images/path/goal/future-expense/icons/jewelry-md@3x.png")
                  .type(FutureExpenseType.JEWELRY)
                  .build(),
              FutureExpenseIcon.with()
                  .defaultExpenseName("Vacation")
                  .iconUrl("https://cdn.app.example/images/path/goal/future-expense/icons/vacation-md@3x.png")
                  .type(FutureExpenseType.VACATION)
                  .build(),
              FutureExpenseIcon.with()
                  .defaultExpenseName("Medical expenses")
                  .iconUrl("https://cdn.app.example/images/path/goal/future-expense/icons/medical-md@3x.png")
                  .type(FutureExpenseType.MEDICAL)
                  .build(),
              FutureExpenseIcon.with()
                  .defaultExpenseName("An adventure")
                  .iconUrl("https://cdn.app.example/images/path/goal/future-expense/icons/adventure-md@3x.png")
                  .type(FutureExpenseType.ADVENTURE)
                  .build(),
              FutureExpenseIcon.with()
                  .defaultExpenseName("New boat")
                  .iconUrl("https://cdn.app.example/images/path/goal/future-expense/icons/boat-md@3x.png")
                  .type(FutureExpenseType.BOAT)
                  .build(),
              FutureExpenseIcon.with()
                  .defaultExpenseName("Big party")
                  .iconUrl("https://cdn.app.example/images/path/goal/future-expense/icons/party-md@3x.png")
                  .type(FutureExpenseType.PARTY)
                  .build(),
              FutureExpenseIcon.with()
                  .defaultExpenseName("Journey")
                  .iconUrl("https://cdn.app.example/images/path/goal/future-expense/icons/journey-md@3x.png")
                  .type(FutureExpenseType.JOURNEY)
                  .build(),
              FutureExpenseIcon.with()
                  .defaultExpenseName("Celebration")
                  .iconUrl("https://cdn.app.example/images/path/goal/future-expense/icons/celebration-md@3x.png")
                  .type(FutureExpenseType.CELEBRATION)
                  .build(),
              FutureExpenseIcon.with()
                  .defaultExpenseName("Home furnishings")
                  .iconUrl("https://cdn.app.example/images/path/goal/future-expense/icons/home-furnishings-md@3x.png")
                  .type(FutureExpenseType.HOME_FURNISHINGS)
                  .build(),
              FutureExpenseIcon.with()
                  .defaultExpenseName("Repairs")
                  .iconUrl("https://cdn.app.example/images/path/goal/future-expense/icons/repairs-md@3x.png")
                  .type(FutureExpenseType.REPAIRS)
                  .build(),
              FutureExpenseIcon.with()
                  .defaultExpenseName("A big expense")
                  .iconUrl("https://cdn.app.example/images/path/goal/future-expense/icons/expense-md@3x.png")
                  .type(FutureExpenseType.EXPENSE)
                  .build(),
          ))
          .defaultIcon(FutureExpenseIcon.with()
              .iconUrl("https://cdn.app.example/images/path/goal/future-expense/icons/expense-md@3x.png")
              .defaultExpenseName("A big expense")
              .type(FutureExpenseType.EXPENSE)
              .build())
          .build()
}
