package com.tortarix.model
