package com.tortarix.userprofile.ui
