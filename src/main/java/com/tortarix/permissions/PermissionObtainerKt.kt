package com.tortarix.permissions
