package com.tortarix.cash.ui.cash.manage
