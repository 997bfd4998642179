package com.tortarix.accountquiz

import com.tortarix.metrics.PageCategory

/**
 * The page category of every quiz page; the page names tell the quiz's pages apart.
 */
internal val PAGE_CATEGORY = PageCategory("c2i-quiz-product-suggestion")
