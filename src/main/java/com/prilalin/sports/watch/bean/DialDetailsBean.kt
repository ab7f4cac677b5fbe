/*
 * Immutable details of one face: names, file size and URL, image URL, description, weight and
 * category, with fileSize and both timestamps kept as strings.
 */
package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

data class DialDetailsBean(
    val id: Int,
    val faceName: String,
    val faceNameEn: String,
    val fileSize: String,
    val fileUrl: String,
    val imageUrl: String,
    val description: String,
    val weight: Int,
    val categoryId: Int,
    val categoryName: String,
    val createdAt: String,
    val updatedAt: String
    ): BaseB()
