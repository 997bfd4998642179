/*
 * Defines two promotional-blog Activity constants, each with a headline, body and url, and exposes
 * them in order as a fixed-size list.
 */
package com.tortarix.fakedata;

import com.tortarix.model.Activity;

import java.util.Arrays;
import java.util.List;

import org.joda.time.DateTime;

import static com.tortarix.model.ActivityType.PROMOTIONAL_BLOG;

public final class FakeBlogPostsActivityData {

  /**
   * The six-int DateTime constructor uses the default time zone, so these midnight instants move
   * with that zone. Both posts share the id "id".
   */
  public static final Activity FAKE_BLOG_POST_1 = Activity.with()
      .date(new DateTime(2016, 10, 30, 0, 0, 0))
      .headline("Financial Planning for Dogs")
      .body("Dropping knowledge.")
      .url("example.com/1")
      .type(PROMOTIONAL_BLOG)
      .id("id")
      .build();

  public static final Activity FAKE_BLOG_POST_2 = Activity.with()
      .date(new DateTime(2016, 11, 7, 0, 0, 0))
      .headline("Diversify your bonds")
      .body("Cash rules everything around me.")
      .url("example.com/2")
      .type(PROMOTIONAL_BLOG)
      .id("id")
      .build();

  public static final List<Activity> FAKE_BLOG_POSTS_ACTIVITY_LIST = Arrays.asList(
      FAKE_BLOG_POST_1,
      FAKE_BLOG_POST_2
  );

  private FakeBlogPostsActivityData() {
  }
}
