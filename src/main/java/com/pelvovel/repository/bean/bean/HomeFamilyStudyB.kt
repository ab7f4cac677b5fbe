package com.pelvovel.repository.bean.bean

//  亲子共育
class HomeFamilyStudyB : HomeDataB() {
}
