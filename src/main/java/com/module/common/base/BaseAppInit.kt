package com.module.common.base

/**
 * 应用初始化接口
 * */
interface BaseAppInit
