package com.evberel.presentation.ui.base
