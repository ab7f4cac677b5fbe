package com.prilalin.library.data

class UnreadCountBean : BaseB()
