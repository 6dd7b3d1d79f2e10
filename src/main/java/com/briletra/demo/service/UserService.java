package com.briletra.demo.service;

import com.briletra.demo.entity.normalEntity.User;

/**
 * Save and delete operations for User records.
 */
public interface UserService {
    /**
     * 存入
     * @param user
     */
    void save(User user);
    /**
     * 删除
     * @param user
     */
    void delete(User user);
}
