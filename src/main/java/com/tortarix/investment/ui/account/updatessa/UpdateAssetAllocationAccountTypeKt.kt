package com.tortarix.investment.ui.account.updatessa
